/*
 * Gives ButterKnife a SendExpressActivity binder by building SendExpressActivity_ViewBinding from
 * target, finder and source, returned as Unbinder.
 */
package com.calmemex.door.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendExpressActivity_ViewBinder implements ViewBinder<SendExpressActivity> {
  @Override public Unbinder bind(Finder finder, SendExpressActivity target, Object source) {
    return new SendExpressActivity_ViewBinding<>(target, finder, source);
  }
}
