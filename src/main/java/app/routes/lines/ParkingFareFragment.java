/*
 * Fragment that lists parking fares for one vehicle type. It reads the type from its arguments and
 * starts a ParkingFareCoroutine on the view model's scope with the IO dispatcher. It then observes
 * the view model's parking LiveData to fill a DetailItemAdapter in a RecyclerView. onCreate must
 * run before onCreateView, because the view model is created there.
 */
package app.routes.lines;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensiblelabs.delhimetroguide.R;

import app.handlers.CallbackObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import stations.DetailItemAdapter;
import app.viewmodel.ParkingFareCoroutine;
import app.viewmodel.ParkingViewModel;

import java.util.List;

public final class ParkingFareFragment extends Fragment {
   public static final int DEFAULT_VALUE = 0;
   public ParkingViewModel viewModel;
   /**
    * Read from the "vechicle" argument in onCreateView, defaulting to 1 when that key is absent.
    */
   public int vehicleType;

      @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
         // Obtained through ViewModelProvider with this fragment as owner, so the same instance
         // survives configuration changes.
         final ParkingViewModel fir = new ViewModelProvider(this)
                 .get(ParkingViewModel.class);
         this.viewModel = fir;
   }

      @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container,
       Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // requireArguments throws when the fragment was created without arguments.
      BaseBundle b = requireArguments();
      Intrinsics.checkNotNull(b);
      this.vehicleType = b.getInt("vechicle",
              1);
      final View v = inflater.inflate(
              R.layout.recycler_view_custom, container, false);
      final View fix = v.findViewById(R.id.main_recycler_view);
      Intrinsics.checkNotNullExpressionValue(fix,
              "v.findViewById(R.id.main_recycler_view)");
      final RecyclerView rv = (RecyclerView)fix;
      rv.setLayoutManager(new LinearLayoutManager(
              getActivity()));
      final DetailItemAdapter adapter = new DetailItemAdapter();
      rv.setAdapter(adapter);
      final ParkingViewModel fir = this.viewModel;
      // Null here means onCreate has not run yet, and a Kotlin uninitialised-property exception is
      // thrown.
      if (fir == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      } else {
         final int vt = this.vehicleType;
         // Every onCreateView launches a fresh load, using the vehicle type read just above.
         BuildersKt.launch(ViewModelKt.getViewModelScope(fir), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ParkingFareCoroutine(fir, vt, null));
         LiveData fie = fir.parking;
         // Observing with the view lifecycle owner stops updates once the view is destroyed, even
         // if the fragment itself lives on.
         LifecycleOwner fie2 = getViewLifecycleOwner();
         // Each emitted list replaces the adapter's items. A null emission fails the not-null
         // check.
         fie.observe(fie2, new CallbackObserver((obj) -> {
            final List list = (List)obj;
            Intrinsics.checkNotNullExpressionValue(list, "list");
            adapter.setItems(list);
            return Unit.INSTANCE;
         }, 1));
         return v;
      }
   }
}
