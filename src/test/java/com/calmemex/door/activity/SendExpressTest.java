/*
 * Drives the parcel-sending flow under Robolectric against the backend that WithBackend supplies.
 * The flow covers the send screen, the sender and receiver edit screens it starts, the
 * three-column area picker, the company list and the confirm dialog. The helpers chain: openEdit
 * clicks an entry and builds the edit activity from the started intent, type and pickArea fill it,
 * and submitEdit passes its result back to the send screen by hand. The tests assert on toasts,
 * the latest dialogs, view text and, through backend.shipment, the JSONDATA the server stored.
 */
package com.calmemex.door.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.calmemex.door.R;
import com.calmemex.door.WithBackend;

import dyc.commlibrary.utils.SPUtils;
import dyc.commlibrary.widget.progress.CustomProgress;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SendExpressTest extends WithBackend {
    /**
     * Resource ids of the picker's columns in pick order; pickArea matches its names to them by
     * index, so it needs at least three names.
     */
    private static final int[] COLUMNS = {R.id.id_province, R.id.id_city, R.id.id_district};

    private SendExpressActivity openSend() throws InterruptedException {
        SendExpressActivity send = Robolectric.setupActivity(SendExpressActivity.class);
        // Each test first waits until the send screen has put "ProCity" into shared preferences,
        // since getObjFromSp gives null until then.
        waitFor(() -> SPUtils.getObjFromSp(send, "ProCity") != null);
        return send;
    }

    /**
     * Works for EditText too, as EditText extends TextView, so entered fields such as mNameEt can
     * be read.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Opens the edit screen from the sender (mJiLayout) or receiver (mShouLayout) entry.
     */
    private static ExpressInfoEditActivity openEdit(SendExpressActivity send, int entry) {
        click(send, entry);
        // getNextStartedActivity takes the intent off the shadow's queue; the edit screen is then
        // run through its full setup lifecycle with that intent.
        Intent intent = shadowOf(send).getNextStartedActivity();
        return Robolectric.buildActivity(ExpressInfoEditActivity.class, intent).setup().get();
    }

    /**
     * Picks province, city and district by name in the area picker; returns the names each column
     * offered before the pick.
     */
    private static List<List<String>> pickArea(ExpressInfoEditActivity edit, String... names) {
        click(edit, R.id.mAreaLayout);
        // The picker is taken to be the most recently shown dialog, so no other dialog may open
        // between the click and this line.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<List<String>> offered = new ArrayList<>();
        for (int i = 0; i < COLUMNS.length; i++) {
            ListView column = picker.findViewById(COLUMNS[i]);
            List<String> items = new ArrayList<>();
            // Each column is read after the clicks on the columns before it, so the city list is
            // the one for the chosen province: picking 山东省 offers 济南市 and 青岛市.
            for (int j = 0; j < column.getAdapter().getCount(); j++) {
                items.add((String) column.getAdapter().getItem(j));
            }
            offered.add(items);
            column.performItemClick(null, items.indexOf(names[i]), 0);
        }
        picker.findViewById(R.id.tv_confirm).performClick();
        assertFalse(picker.isShowing());
        return offered;
    }

    /**
     * Submits the edit screen and hands its result back to the send screen.
     */
    private static void submitEdit(SendExpressActivity send, ExpressInfoEditActivity edit) {
        click(edit, R.id.mSubmit);
        // A validation toast instead of a submit leaves the result code at its default and fails
        // here.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // receiveResult matches edit.getIntent(), the intent the click started, to the request
        // code of that start and calls the send screen's onActivityResult. Robolectric does not do
        // this when the edit screen finishes.
        shadowOf(send).receiveResult(edit.getIntent(), Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    }

    private static void editSender(SendExpressActivity send, boolean keep) {
        // With the fixed address this area gives the text 江苏省南京市玄武区中山路1号: the area names followed
        // by the address.
        editSender(send, keep, "江苏省", "南京市", "玄武区");
    }

    private static void editSender(SendExpressActivity send, boolean keep, String... area) {
        ExpressInfoEditActivity edit = openEdit(send, R.id.mJiLayout);
        type(edit, R.id.mNameEt, "张三");
        type(edit, R.id.mPhoneEt, "13800000000");
        pickArea(edit, area);
        type(edit, R.id.mAddressEt, "中山路1号");
        ((CheckBox) edit.findViewById(R.id.mAgreeCb)).setChecked(keep);
        submitEdit(send, edit);
    }

    private static void editReceiver(SendExpressActivity send) {
        ExpressInfoEditActivity edit = openEdit(send, R.id.mShouLayout);
        type(edit, R.id.mNameEt, "李四");
        pickArea(edit, "广东省", "深圳市", "南山区");
        submitEdit(send, edit);
    }

    /** Opens the company list for the sender's district and picks the named company. */
    private void pickCompany(SendExpressActivity send, String name) throws InterruptedException {
        click(send, R.id.mCompanyLayout);
        // The list may show after the click returns, so this waits for it. The wait ends at once
        // if any AlertDialog was shown earlier in the same test.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(list).getItems();
        for (int i = 0; i < items.length; i++) {
            // Every item whose text equals name is clicked; with no match nothing is clicked and
            // mCompanyTv keeps its old text.
            if (items[i].toString().equals(name)) {
                shadowOf(list).clickOnItem(i);
            }
        }
        idle();
    }

    /** Submits, confirms and waits for the toast that answers. */
    private void submitAndConfirm(SendExpressActivity send) throws InterruptedException {
        // Kept by identity so the wait below ends on any newer toast, even one with the same text.
        Toast before = ShadowToast.getLatestToast();
        click(send, R.id.mSubmit);
        // Read right after the click with no wait; the title check proves it is the confirm and
        // not an older dialog.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定寄件吗？", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != before);
        // When the answering toast appears, the latest dialog must be the CustomProgress, already
        // closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof CustomProgress);
        assertFalse(progress.isShowing());
    }

    @Test
    public void sendsAParcel() throws Exception {
        SendExpressActivity send = openSend();
        editSender(send, true);
        assertEquals("江苏省南京市玄武区中山路1号", text(send, R.id.mSendAddressTv));
        editReceiver(send);
        pickCompany(send, "通远物流");
        assertEquals("通远物流", text(send, R.id.mCompanyTv));

        submitAndConfirm(send);
        String message = ShadowToast.getTextOfLatestToast();
        assertTrue(message, message.startsWith("下单成功，运单号："));
        // The waybill number is everything after the full-width colon '：'. The same number is
        // typed into the search screen below.
        JSONObject shipment = backend.shipment(message.substring(message.indexOf('：') + 1));
        assertEquals("张三", shipment.getString("sender_name"));
        assertEquals("玄武区", shipment.getString("sender_district"));
        assertEquals("南山区", shipment.getString("receiver_district"));
        // The company picked by the name 通远物流 is stored under id C02.
        assertEquals("C02", shipment.getString("company_id"));
        // After a successful order the receiver and company are cleared, while the kept sender
        // stays.
        assertEquals("", text(send, R.id.mAcceptAddressTv));
        assertEquals("", text(send, R.id.mCompanyTv));
        assertEquals("张三", text(send, R.id.mSendNameTv));

        // Looking the new waybill up gives a trail of one step, whose remark names the chosen
        // company.
        SearchExpressActivity search = Robolectric.setupActivity(SearchExpressActivity.class);
        type(search, R.id.express_et, message.substring(message.indexOf('：') + 1));
        click(search, R.id.search_submit);
        RecyclerView trail = search.findViewById(R.id.mTrailRecyclerView);
        waitFor(() -> trail.getChildCount() == 1);
        assertEquals("已下单，等待通远物流上门取件", ((TextView) trail.getChildAt(0).findViewById(R.id.tv_sign_msg)).getText().toString());
    }

    private static void assertToastOnSubmit(ExpressInfoEditActivity edit, String toast) {
        click(edit, R.id.mSubmit);
        // Every failed rule shows a toast and keeps the screen open. Each assertion therefore
        // names the first rule still unmet.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void editScreenChecksEachFieldInOrder() throws Exception {
        SendExpressActivity send = openSend();
        ExpressInfoEditActivity sender = openEdit(send, R.id.mJiLayout);
        assertToastOnSubmit(sender, "请输入寄件人姓名");
        // '!' is rejected, while 'Tom(2)#_张' passes the name rule.
        type(sender, R.id.mNameEt, "张三!");
        assertToastOnSubmit(sender, "姓名只能包含中文、字母、数字和()#_");
        type(sender, R.id.mNameEt, "Tom(2)#_张");
        assertToastOnSubmit(sender, "请输入手机号码");
        type(sender, R.id.mPhoneEt, "13800000000");
        assertToastOnSubmit(sender, "请选择所在地区");
        pickArea(sender, "江苏省", "南京市", "玄武区");
        assertToastOnSubmit(sender, "请输入详细地址");
        // The surrogate pair, an emoji, is rejected in the address; full-width punctuation is
        // accepted.
        type(sender, R.id.mAddressEt, "中山路1号\uD83D\uDE00");
        assertToastOnSubmit(sender, "详细地址不能包含表情");
        type(sender, R.id.mAddressEt, "中山路1号，（东门）");
        click(sender, R.id.mSubmit);
        assertEquals(Activity.RESULT_OK, shadowOf(sender).getResultCode());

        // The receiver form asks first for the area, and with only the area picked its submit
        // succeeds.
        ExpressInfoEditActivity receiver = openEdit(send, R.id.mShouLayout);
        assertToastOnSubmit(receiver, "请选择所在地区");
        pickArea(receiver, "北京市", "北京市", "海淀区");
        click(receiver, R.id.mSubmit);
        assertEquals(Activity.RESULT_OK, shadowOf(receiver).getResultCode());
    }

    @Test
    public void pickerOffersTheBackendsAreasToTheSenderAndBuiltInOnesToTheReceiver() throws Exception {
        SendExpressActivity send = openSend();
        ExpressInfoEditActivity sender = openEdit(send, R.id.mJiLayout);
        // The sender picker offers the backend's two provinces, while the receiver's offers a
        // built-in list.
        List<List<String>> offered = pickArea(sender, "山东省", "青岛市", "崂山区");
        assertEquals(List.of("江苏省", "山东省"), offered.get(0));
        assertEquals(List.of("济南市", "青岛市"), offered.get(1));
        assertEquals(List.of("市南区", "崂山区"), offered.get(2));
        assertEquals("山东省青岛市崂山区", text(sender, R.id.mAreaTv));

        ExpressInfoEditActivity receiver = openEdit(send, R.id.mShouLayout);
        offered = pickArea(receiver, "浙江省", "宁波市", "鄞州区");
        assertEquals(List.of("北京市", "上海市", "广东省", "浙江省"), offered.get(0));
        assertEquals("浙江省宁波市鄞州区", text(receiver, R.id.mAreaTv));
    }

    @Test
    public void aKeptSenderIsPrefilledAnUnkeptOneIsClearedAfterTheNextSubmit() throws Exception {
        SendExpressActivity send = openSend();
        editSender(send, true);
        // A second send screen shows the kept sender and passes the name and area into its edit
        // screen.
        SendExpressActivity again = openSend();
        assertEquals("13800000000", text(again, R.id.mSendPhoneTv));
        assertEquals("江苏省南京市玄武区中山路1号", text(again, R.id.mSendAddressTv));
        ExpressInfoEditActivity edit = openEdit(again, R.id.mJiLayout);
        assertEquals("张三", text(edit, R.id.mNameEt));
        assertEquals("江苏省南京市玄武区", text(edit, R.id.mAreaTv));

        // An unkept sender still shows on this screen; only a successful submit clears it and
        // shows mSendTipTv.
        editSender(again, false);
        assertEquals("张三", text(again, R.id.mSendNameTv));
        editReceiver(again);
        pickCompany(again, "顺达快递");
        submitAndConfirm(again);
        assertEquals("", text(again, R.id.mSendNameTv));
        assertEquals(View.VISIBLE, again.findViewById(R.id.mSendTipTv).getVisibility());
    }

    @Test
    public void backFromTheEditScreenAsksFirst() throws Exception {
        SendExpressActivity send = openSend();
        ExpressInfoEditActivity edit = openEdit(send, R.id.mJiLayout);
        click(edit, R.id.backTv);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否放弃本次编辑?", shadowOf(ask).getMessage().toString());
        assertEquals("继续编辑", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(edit.isFinishing());

        // The hardware back key is consumed and asks the same question; only the negative button,
        // 放弃, finishes the screen.
        assertTrue(edit.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(edit.isFinishing());
        ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("放弃", ask.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(edit.isFinishing());
    }

    @Test
    public void companiesNeedASenderAndADistrictThatHasThem() throws Exception {
        SendExpressActivity send = openSend();
        click(send, R.id.mCompanyLayout);
        assertEquals("请填写寄件人信息", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // This district has no company in the backend's data, and the toast comes after the
        // screen's query, so the test waits for it.
        editSender(send, false, "山东省", "济南市", "市中区");
        click(send, R.id.mCompanyLayout);
        waitFor(() -> "该地区暂无可选的快递公司".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void submitChecksSenderReceiverAndCompanyInOrder() throws Exception {
        SendExpressActivity send = openSend();
        // Submit names the first missing part in the order sender, receiver, company; no confirm
        // dialog opens until all three are set.
        click(send, R.id.mSubmit);
        assertEquals("请填写寄件人信息", ShadowToast.getTextOfLatestToast());
        editSender(send, false);
        click(send, R.id.mSubmit);
        assertEquals("请填写收件人信息", ShadowToast.getTextOfLatestToast());
        editReceiver(send);
        click(send, R.id.mSubmit);
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aRefusedShipmentGivesTheNetworkErrorAndKeepsTheForm() throws Exception {
        SendExpressActivity send = openSend();
        editSender(send, false);
        editReceiver(send);
        pickCompany(send, "通远物流");
        // The backend restarts with an empty company list after the pick. The refused order must
        // then show the network-error toast and keep the form as it was.
        restartBackend("companies.json", "[]");
        submitAndConfirm(send);
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals("通远物流", text(send, R.id.mCompanyTv));
        assertEquals("张三", text(send, R.id.mSendNameTv));
    }
}
