/*
 * Returns a new ExpressInfoEditActivity_ViewBinding for the target; callers keep the Unbinder to
 * clear the bindings later.
 */
package com.calmemex.door.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpressInfoEditActivity_ViewBinder implements ViewBinder<ExpressInfoEditActivity> {
  @Override
  public Unbinder bind(Finder finder, ExpressInfoEditActivity target, Object source) {
    return new ExpressInfoEditActivity_ViewBinding<>(target, finder, source);
  }
}
