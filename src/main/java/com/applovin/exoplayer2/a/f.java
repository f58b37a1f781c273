/*
 * Binds an event in c and a second argument in d to a listener invocation: kind 0 calls
 * com.applovin.exoplayer2.a.a_2.V with d as an ac_2, and any other kind calls a_2.c with d as a
 * String.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.l.p;

import invocation.Invocable;

public final class f
  implements p.a_2, Invocable
{
  public final int b;
  public final Object c;
  public final Object d;

  public f(Object first, int kind, Object second)
  {
    this.b = kind;
    this.c = first;
    this.d = second;
  }

  @Override
  public final void invoke(Object listener)
  {
    switch (this.b)
    {
    default:
      a_2.c((b_2.a_2)this.c, (String)this.d, (b_2)listener);
      return;
    case 0:
    }
    com.applovin.exoplayer2.a.a_2.V((b_2.a_2)this.c, (ac_2)this.d, (b_2)listener);
  }
}
