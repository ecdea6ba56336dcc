/*
 * Gives ButterKnife a SearchExpressActivity binder by building SearchExpressActivity_ViewBinding
 * from target, finder and source, returned as Unbinder.
 */
package com.calmemex.door.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchExpressActivity_ViewBinder implements ViewBinder<SearchExpressActivity> {
  @Override public Unbinder bind(Finder finder, SearchExpressActivity target, Object source) {
    return new SearchExpressActivity_ViewBinding<>(target, finder, source);
  }
}
