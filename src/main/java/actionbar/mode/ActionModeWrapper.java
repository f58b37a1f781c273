/*
 * Presents an ActionBarContextView as an action mode. Title, subtitle, custom view and
 * title-optional calls go straight to the view, and menu events go to the callback. The
 * constructor builds a menu on the view's context and stores this wrapper in it, so the menu calls
 * back into a and b. The b method has the callback refresh the menu, then calls l on the view's e
 * when that is set.
 */
package actionbar.mode;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

import actionbar.mode.a_2;
import actionbar.mode.f;

public final class ActionModeWrapper extends a_2 implements androidx.appcompat.view.menu.f.a_2 {
    public final Context context;
    public final ActionBarContextView actionBarView;
    public final a_2.a_3 callback;
    public final androidx.appcompat.view.menu.f menu;
    /**
     * Set by the first c() call, so callback.a runs at most once however often c() is called.
     */
    public boolean finished;
    /**
     * A weak reference, so this wrapper does not by itself keep the custom view alive; d() then
     * returns null.
     */
    public WeakReference<View> customViewRef;

    public ActionModeWrapper(Context context, ActionBarContextView actionBarContextView, a_2.a_3 callback) {
        this.context = context;
        this.actionBarView = actionBarContextView;
        this.callback = callback;
        androidx.appcompat.view.menu.f menu = new androidx.appcompat.view.menu.f(actionBarContextView.getContext());
        menu.l = 1;
        this.menu = menu;
        // The wrapper implements the menu's nested a_2 interface, whose a and b methods both take
        // this menu.
        this.menu.e = this;
    }

    @Override
    public void b(androidx.appcompat.view.menu.f fVar) {
        i();
        androidx.appcompat.widget.c_2 cVar = this.actionBarView.e;
        if (cVar != null) {
            cVar.l();
        }
    }

    @Override
    public void c() {
        if (!this.finished) {
            this.finished = true;
            this.callback.a(this);
        }
    }

    @Override
    public void k(View view) {
        this.actionBarView.setCustomView(view);
        // A null view clears the reference instead of wrapping null, so d() returns null straight
        // away.
        this.customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void p(boolean titleOptional) {
        this.c = titleOptional;
        this.actionBarView.setTitleOptional(titleOptional);
    }

    @Override
    public boolean a(androidx.appcompat.view.menu.f fVar, MenuItem menuItem) {
        return this.callback.b(this, menuItem);
    }

    @Override
    public View d() {
        WeakReference<View> weakReference = this.customViewRef;
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    @Override
    public androidx.appcompat.view.menu.f e() {
        return this.menu;
    }

    @Override
    public MenuInflater f() {
        // A new inflater is built on each call, on the view's context.
        return new f(this.actionBarView.getContext());
    }

    @Override
    public CharSequence g() {
        return this.actionBarView.getSubtitle();
    }

    @Override
    public CharSequence h() {
        return this.actionBarView.getTitle();
    }

    @Override
    public void i() {
        this.callback.c(this, this.menu);
    }

    @Override
    public boolean j() {
        return this.actionBarView.t;
    }

    @Override
    public void l(int i) {
        // The resource id is resolved with the wrapper's own context, not the view's.
        m(this.context.getString(i));
    }

    @Override
    public void m(CharSequence charSequence) {
        this.actionBarView.setSubtitle(charSequence);
    }

    @Override
    public void n(int i) {
        o(this.context.getString(i));
    }

    @Override
    public void o(CharSequence charSequence) {
        this.actionBarView.setTitle(charSequence);
    }
}
