/*
 * Fills the three view fields of a WayBillTrailAdapter.ViewHolder from its item view and clears
 * them again in unbind. The constructor fails if any of the three ids is missing from source. A
 * second unbind throws, because the first one nulls target.
 */
package com.calmemex.door.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.calmemex.door.R;

public class WayBillTrailAdapter$ViewHolder_ViewBinding<T extends WayBillTrailAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public WayBillTrailAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup also casts the view, so a layout view of the wrong type fails here and not
        // later when the field is used.
        target.waybillStatusIv = finder.findRequiredViewAsType(source, R.id.waybill_status_iv, "field 'waybillStatusIv'", ImageView.class);
        target.tvSignMsg = finder.findRequiredViewAsType(source, R.id.tv_sign_msg, "field 'tvSignMsg'", TextView.class);
        target.tvSignTime = finder.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.waybillStatusIv = null;
        target.tvSignMsg = null;
        target.tvSignTime = null;

        this.target = null;
    }
}
