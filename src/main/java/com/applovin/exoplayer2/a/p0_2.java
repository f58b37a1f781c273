/*
 * Wraps one stored object, b, for six unrelated callback roles, and each role casts b to its own
 * type, so an instance works only in the role that matches what it was built with; a mismatched
 * pairing throws ClassCastException at the cast. The roles store a provided SharedService into a
 * LineFragment, report a review task to an optional completion listener, forward a server
 * response, commit IME content to a view, dispatch a listener event to a_2.m, and return a decoder
 * output buffer through d_2.a.
 */
package com.applovin.exoplayer2.a;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import ads2.AdsHandler;

import com.applovin.exoplayer2.c.i_2;
import com.applovin.exoplayer2.i.d_2;
import com.applovin.exoplayer2.l.p;

import components.LineFragment;

import content.ContentPayload;
import content.ViewContentCompat;

import inputmethod.CommitContentListener;
import inputmethod.InputContentInfoWrapper;

import net.Response;

import providers.Deferred;
import providers.Provider;

import review.ReviewManager;

import routeui.ResultCallback;

import runtime.Intrinsics;

import services.SharedService;

import tasks.Task;
import tasks.TaskCompleteListener;

public final class p0_2
  implements p.a_2, Response.Listener, CommitContentListener, i_2.a_2, Deferred.Handler, TaskCompleteListener
{
  public final Object b;

  public p0_2(Object target)
  {
    this.b = target;
  }

  @Override
  public final void b(Provider provider)
  {
    LineFragment lineFragment = (LineFragment)this.b;
    lineFragment.getClass();
    SharedService service = (SharedService)provider.get();
    lineFragment.reference.set(service);
  }

  @Override
  public final void c(Task task)
  {
    AdsHandler.OnCompleteListener localOnCompleteListener = (AdsHandler.OnCompleteListener)this.b;
    // the read makes sure the handler class is initialized
    ReviewManager reviewManager = AdsHandler.reviewManager;
    Intrinsics.f(task, "t");
    System.out.println("Alex launchReviewPopup " + task.isSuccessful());
    // onComplete runs whenever a listener is present, whether or not the task succeeded; a null
    // listener gets only the log line.
    if (localOnCompleteListener != null)
    {
      task.isSuccessful();
      localOnCompleteListener.onComplete();
    }
  }

  @Override
  public final void a(Object value)
  {
    ResultCallback serverCallBack = (ResultCallback)this.b;
    String response = (String)value;
    Intrinsics.f(serverCallBack, "$serverCallBack");
    Intrinsics.e(response, "response");
    // The flag passed along with the response is always true on this path.
    serverCallBack.onResult(response, true);
  }

  public final boolean d(InputContentInfoWrapper contentInfo, int flags, Bundle extras)
  {
    View localView = (View)this.b;
    int sdkInt = Build.VERSION.SDK_INT;
    // with the permission flag set, access is granted and the raw info is passed along in the extras
    if ((sdkInt >= 25) && ((flags & 0x1) != 0))
    {
      try
      {
        contentInfo.impl.requestPermission();
      }
      catch (Exception exception)
      {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception);
        // A failed permission request ends the commit with false before any content reaches the
        // view.
        return false;
      }
      InputContentInfo localInputContentInfo = (InputContentInfo)contentInfo.impl.unwrap();
      // Copying into a new Bundle leaves the caller's extras unchanged; when no permission is
      // requested, extras passes through as given, possibly null.
      if (extras == null)
        extras = new Bundle();
      else
        extras = new Bundle(extras);
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", localInputContentInfo);
    }
    InputContentInfoWrapper.Impl impl = contentInfo.impl;
    ClipData clipData = new ClipData(impl.getDescription(), new ClipData.Item(impl.getContentUri()));
    ContentPayload.Builder builder;
    // Both builders use source 2; for example, flags 1 on API 30 requests permission, adds the
    // info to the extras and takes the compat builder.
    if (sdkInt >= 31)
      builder = new ContentPayload.Api31Builder(clipData, 2);
    else
      builder = new ContentPayload.CompatBuilder(clipData, 2);
    builder.setLinkUri(impl.getLinkUri());
    builder.setExtras(extras);
    // True only when performReceiveContent returns null.
    return ViewContentCompat.performReceiveContent(localView, builder.build()) == null;
  }

  @Override
  public final void invoke(Object listener)
  {
    a_2.m((b_2.a_2)this.b, (b_2)listener);
  }

  @Override
  public final void releaseOutputBuffer(i_2 buffer)
  {
    ((d_2)this.b).a((com.applovin.exoplayer2.i.k_2)buffer);
  }
}
