/*
 * Builds xUtils RequestParams for the app's server calls. getCommRequestParams only wraps a URI.
 * getCommHasUserRequestParams adds the fixed USER_NAME and PASSWORD body fields, and every other
 * builder starts from it before appending its own fields, so each of those requests carries the
 * login fields first. Each builder that includes the login fields logs the URI and string
 * parameters through LogUtils before returning the params for the caller to send.
 */
package com.calmemex.door;

import com.calmemex.door.bean.PersonBean;

import dyc.commlibrary.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;

public class AppApi {
    public static RequestParams getCommRequestParams(String uri) {
        return new RequestParams(uri);
    }

    //包含验证的
    public static RequestParams getCommHasUserRequestParams(String uri) {
        RequestParams requestParams=getCommRequestParams(uri);
        requestParams.addBodyParameter("USER_NAME", "FIXEDUSER");
        requestParams.addBodyParameter("PASSWORD", "YOUR_PASSWORD");
        LogUtils.i("AppApi",requestParams.getUri().toString());
        LogUtils.i("AppApi",requestParams.getStringParams().toString());
        return requestParams;
    }

    /**
     * Adds BILL_NO on top of the login fields. Because the base builder also logs, the URI and
     * parameters are logged twice per call.
     */
    public static RequestParams getWayBillTrail(String uri,String billNo) {
        RequestParams requestParams=getCommHasUserRequestParams(uri);
        requestParams.addBodyParameter("BILL_NO", billNo);
        LogUtils.i("AppApi",requestParams.getUri().toString());
        LogUtils.i("AppApi",requestParams.getStringParams().toString());
        return requestParams;
    }

    /**
     * Follows the same pattern as getWayBillTrail, with the district id sent as DISID.
     */
    public static RequestParams getCityCompany(String uri,String disId) {
        RequestParams requestParams=getCommHasUserRequestParams(uri);
        requestParams.addBodyParameter("DISID", disId);
        LogUtils.i("AppApi",requestParams.getUri().toString());
        LogUtils.i("AppApi",requestParams.getStringParams().toString());
        return requestParams;
    }

    /**
     * Flattens both parties into one JSON object. Each PersonBean's pro, city and area map to
     * province, city and district keys under a sender_ or receiver_ prefix. The whole object is
     * sent as the single JSONDATA string field next to the login fields. Both beans must be
     * non-null, since their getters are called directly.
     */
    public static RequestParams commitExpress(String uri,PersonBean sendPersonBean,PersonBean acceptPersonBean,String companyId) {
        RequestParams requestParams=getCommHasUserRequestParams(uri);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("sender_name", sendPersonBean.getName());
            jsonObject.put("sender_mobile", sendPersonBean.getPhone());
            jsonObject.put("sender_province", sendPersonBean.getPro());
            jsonObject.put("sender_city", sendPersonBean.getCity());
            jsonObject.put("sender_district", sendPersonBean.getArea());
            jsonObject.put("sender_address", sendPersonBean.getAddress());

            jsonObject.put("receiver_name", acceptPersonBean.getName());
            jsonObject.put("receiver_mobile", acceptPersonBean.getPhone());
            jsonObject.put("receiver_province", acceptPersonBean.getPro());
            jsonObject.put("receiver_city", acceptPersonBean.getCity());
            jsonObject.put("receiver_district", acceptPersonBean.getArea());
            jsonObject.put("receiver_address", acceptPersonBean.getAddress());
            jsonObject.put("company_id",companyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.i("AppApi", jsonObject.toString());
        requestParams.addBodyParameter("JSONDATA", jsonObject.toString());
        LogUtils.i("AppApi",requestParams.getUri().toString());
        LogUtils.i("AppApi",requestParams.getStringParams().toString());
        return requestParams;
    }

    /**
     * Reports the installed VERSION_NAME, for example "1.0" in the shown build config, alongside
     * fixed TYPE and OS_TYPE values.
     */
    public static RequestParams getVersion(String uri) {
        RequestParams requestParams=getCommHasUserRequestParams(uri);
        requestParams.addBodyParameter("TYPE", "T");
        requestParams.addBodyParameter("OS_TYPE", "ANDROID");
        requestParams.addBodyParameter("VERSION", BuildConfig.VERSION_NAME);
        LogUtils.i("AppApi",requestParams.getUri().toString());
        LogUtils.i("AppApi",requestParams.getStringParams().toString());
        return requestParams;
    }
}
