/*
 * Click handler for one list row: it keeps the adapter and the position captured when the row was
 * bound, and passes that position to the adapter's OnItemClickListener on every click.
 */
package news;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final NewsListFragment.NewsAdapter this$0;
    public final int $position;

    @Override
    public final void onClick(View view) {
        NewsListFragment.NewsAdapter this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onItemClick(this.$position);
    }

    public ItemClickListener(NewsListFragment.NewsAdapter adapter, int position) {
        this.this$0 = adapter;
        this.$position = position;
    }
}
