package news;

import android.os.Bundle;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.sensiblelabs.delhimetroguide.R;

/**
 * Opens the detail screen for the tapped item, replacing the current fragment and adding the step
 * to the back stack.
 */
public final class NavigateToDetailListener implements NewsListFragment.OnItemClickListener {
    public final NewsListFragment $fragment;

    @Override
    public final void onItemClick(int position) {
        Bundle bundle = new Bundle();
        // Detail fragment reads this key; both sides must use "index".
        bundle.putInt("index", position);
        FragmentManager fragmentManager = this.$fragment.k();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
        newsDetailFragment.W(bundle);
        // Operation 2 replaces whatever is in fragContainer.
        transaction.e(R.id.fragContainer, newsDetailFragment, null, 2);
        // Fails if the transaction was marked as not allowed on the back stack.
        if (!transaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        // put the transaction on the back stack without a name, then commit it
        transaction.g = true;
        transaction.i = null;
        // Transition 4099 is the standard open animation.
        transaction.f = 4099;
        // False makes commit throw if state has already been saved.
        transaction.d(false);
    }

    public NavigateToDetailListener(NewsListFragment fragment) {
        this.$fragment = fragment;
    }
}
