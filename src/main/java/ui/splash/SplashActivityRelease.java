package ui.splash;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.sensiblelabs.delhimetroguide.R;

import ads.display.AdHelper;
import ads2.AdsHandler;
import app.ads.AdNetwork;
import loader.AdsLoader;
import splash.ads.AdSelectionTask;

/**
 * The launcher screen: starts the ad layer, asks for the review info, and once the in-house ad list
 * has come in (or failed) runs AdSelectionTask, which shows a splash ad or goes straight on to the
 * home screen.
 */
public class SplashActivityRelease extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // The static context holder is set in MetroApplication.onCreate, before AdsHandler loads.
        AdHelper.enabled = true;
        AdsHandler.initAdConfig(this);
        // Each network in adHandlers starts its SDK with this activity as the context.
        for (AdNetwork network : AdsHandler.adHandlers) {
            network.initializeSdk(this);
        }
        // Splash ads are tried only once the in-house ad list has come in.
        AdsLoader.initInHouseAd(this, success -> {
            // Set before the task is posted, so the task sees the outcome.
            AdHelper.loaded = success;
            // The listener may run off the main thread. Posting moves AdSelectionTask onto it.
            new Handler(Looper.getMainLooper()).post(new AdSelectionTask(this));
        });
        ReviewManager reviewManager = ReviewManagerFactory.create(this);
        AdsHandler.reviewManager = reviewManager;
        // The splash does not wait for this. On failure, reviewInfo stays as it was.
        reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                AdsHandler.reviewInfo = task.getResult();
            }
        });
    }
}
