package news;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
        FragmentManager fragmentManager = this.$fragment.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
        newsDetailFragment.setArguments(bundle);
        // Replaces whatever is in fragContainer.
        transaction.replace(R.id.fragContainer, newsDetailFragment, null);
        // put the transaction on the back stack without a name, then commit it
        transaction.addToBackStack(null);
        // Transition 4099 is the standard open animation.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Commit throws if state has already been saved.
        transaction.commit();
    }

    public NavigateToDetailListener(NewsListFragment fragment) {
        this.$fragment = fragment;
    }
}
