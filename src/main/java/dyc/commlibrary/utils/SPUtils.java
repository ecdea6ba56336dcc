/*
 * Stores an object in SharedPreferences by serializing it with ObjectOutputStream, Base64-encoding
 * the bytes and saving the text under a key, then reads it back by reversing those steps. The
 * object and everything it references must be Serializable, or writing throws an IOException that
 * is only printed and nothing is saved. A save and a load pair up only when both use the same file
 * name and key.
 */
package dyc.commlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SPUtils {

    public static <T extends Object> void saveObj2SP(Context context, T detailBean, String name, String objName) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(bos);
            oos.writeObject(detailBean);//把对象写到流
            String ObjStr = Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(objName, ObjStr);
            // commit writes synchronously and returns a boolean, which is ignored here.
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.flush();
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static <T extends Object> void saveObj2SP(Context context, T detailBean, String name) {
        // Uses name as both the preferences file name and the key; for example, saveObj2SP(ctx,
        // bean, "user") writes key "user" in file "user".
        saveObj2SP(context, detailBean, name, name);
    }

    public static <T extends Object> T getObjFromSp(Context context, String name, String objName) {
        T usr = null;
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        String result = sp.getString(objName, "");
        // When the key is absent the default decodes to no bytes, so the ObjectInputStream
        // constructor hits end of stream and throws an IOException, and the method returns null.
        byte[] temp = Base64.decode(result, Base64.DEFAULT);
        ObjectInputStream ois = null;
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(temp);
            ois = new ObjectInputStream(bis);
            // The cast is unchecked: a stored object of another type passes here and fails with
            // ClassCastException only where the caller assigns the result.
            usr = (T) ois.readObject();//从流读取对象
            return usr;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a caught exception, so null here means the value was missing or
        // unreadable, or its class was not found.
        return usr;
    }

    public static <T extends Object> T getObjFromSp(Context context, String name) {
        return getObjFromSp(context, name, name);
    }
}
