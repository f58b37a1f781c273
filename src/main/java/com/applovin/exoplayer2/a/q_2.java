/*
 * Holds one target in b and serves three roles: it stores a provided SharedModule into a
 * DeferredHolder, builds a progressive media extractor from b as an l_2, and dispatches a listener
 * event to a_2.I.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.l.p;

import components.DeferredHolder;

import modules.SharedModule;

import providers.Deferred;
import providers.Provider;

public final class q_2
  implements p.a_2, com.applovin.exoplayer2.h.s_2.a_2, Deferred.Handler
{
  public final Object b;

  public q_2(Object target)
  {
    this.b = target;
  }

  @Override
  public final void b(Provider provider)
  {
    // Each role casts b to a different type, so the target must match the role in use.
    DeferredHolder holder = (DeferredHolder)this.b;
    holder.getClass();
    SharedModule module = (SharedModule)provider.get();
    holder.reference.set(module);
  }

  @Override
  public final com.applovin.exoplayer2.h.s_2 createProgressiveMediaExtractor()
  {
    return com.applovin.exoplayer2.h.u_2.a_2.b((l_2)this.b);
  }

  @Override
  public final void invoke(Object listener)
  {
    a_2.I((b_2.a_2)this.b, (b_2)listener);
  }
}
