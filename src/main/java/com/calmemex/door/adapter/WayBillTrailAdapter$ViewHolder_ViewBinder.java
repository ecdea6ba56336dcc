/*
 * Lets ButterKnife bind a WayBillTrailAdapter.ViewHolder: bind creates the binding object, which
 * fills the holder's view fields and is returned as its Unbinder.
 */
package com.calmemex.door.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WayBillTrailAdapter$ViewHolder_ViewBinder implements ViewBinder<WayBillTrailAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, WayBillTrailAdapter.ViewHolder target, Object source) {
        return new WayBillTrailAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
