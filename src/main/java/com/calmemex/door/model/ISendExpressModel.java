/*
 * Asynchronous requests behind the send-express screen: submit a sender and receiver with a
 * company id, load companies for a district id, and load area data.
 */
package com.calmemex.door.model;

import com.calmemex.door.bean.PersonBean;
import com.calmemex.door.listener.SendExpressListener;

public interface ISendExpressModel {
    void requestSaveExpress(PersonBean sendBean, PersonBean acceptBean, String company_id, SendExpressListener listener);

    void requestExpressCompany(String disId, SendExpressListener listener);

    void requestArea(SendExpressListener listener);
}
