/*
 * Creates the AppDownActivity_ViewBinding for a target; the returned Unbinder is what later clears
 * those bindings.
 */
package com.calmemex.door.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppDownActivity_ViewBinder implements ViewBinder<AppDownActivity> {
  @Override
  public Unbinder bind(Finder finder, AppDownActivity target, Object source) {
    return new AppDownActivity_ViewBinding<>(target, finder, source);
  }
}
