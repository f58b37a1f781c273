/*
 * Adapts one stored target to two callback roles: as an Observer it hands each changed value to
 * the Function1Callback held in c, and as a listener invocation it dispatches on the kind held in
 * b.
 */
package com.applovin.exoplayer2.a;

import androidx.lifecycle.Observer;

import com.applovin.exoplayer2.l.p;

import functions.Function1Callback;

import runtime.Intrinsics;

public final class a1_2
  implements p.a_2, Observer
{
  public final int b;
  public final Object c;

  @Override
  public final void onChanged(Object value)
  {
    Function1Callback callback = (Function1Callback)this.c;
    Intrinsics.f(callback, "$tmp0");
    callback.invoke(value);
  }

  public a1_2(Object target, int kind)
  {
    this.b = kind;
    this.c = target;
  }

  @Override
  public final void invoke(Object listener)
  {
    switch (this.b)
    {
    default:
      a_2.c0((b_2.a_2)this.c, (b_2)listener);
      return;
    case 0:
    }
    a_2.q((b_2.a_2)this.c, (b_2)listener);
  }
}
