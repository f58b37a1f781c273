package routeui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.sensiblelabs.delhimetroguide.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DialogUtil {

    public interface ErrorMessageCallback {
        void onError(String message);

        void onResponse(String response);
    }

    public static void showAlert(Activity activity, String message, String title) {
        // A null listener only closes the dialog on OK.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static void setupToolbar(AppCompatActivity activity, String title) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, so keep this order. The
        // layout must hold a Toolbar with the id toolbar.
        activity.getSupportActionBar().setTitle(title);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new BackPressClickListener(activity));
    }

    // The time of day as "H:mm".
    public static String currentTime() {
        // Locale.US keeps Latin digits on every device. Hours are not padded, e.g. 9:05 and 18:30.
        return new SimpleDateFormat("H:mm", Locale.US).format(new Date());
    }

    public static String getStartTime() {
        return currentTime();
    }

    // Compares two "H:mm" times: negative, 0 or positive.
    public static int compareTime(String time1, String time2) {
        // Compares minutes since midnight, so "9:05" sorts before "10:00", unlike string order.
        return Integer.compare(minutes(time1), minutes(time2));
    }

    // Adds two "H:mm" times (a plain number counts as minutes, an empty string as none) and gives "H:mm".
    public static String addTwoTimes(String time1, String time2) {
        int total = minutes(time1) + minutes(time2);
        // Wraps past midnight: 23:30 plus "45" is 1410+45=1455 minutes, which gives 0:15.
        return String.format(Locale.US, "%d:%02d", total / 60 % 24, total % 60);
    }

    private static int minutes(String time) {
        // A null time throws. A part that is not a number throws NumberFormatException, and any
        // part after the second is ignored.
        if (time.trim().isEmpty()) return 0;
        String[] parts = time.trim().split(":");
        // e.g. "1:25" gives 85 and "40" gives 40.
        return parts.length == 1 ? Integer.parseInt(parts[0]) : Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    // The NMRC fare by the number of stations travelled.
    public static int getFare(int stationCount) {
        // 1 gives 10, 2 gives 15, 3 to 6 give 20, 7 to 9 give 30, 10 to 16 give 40, and 17 or more
        // give 50. Zero or a negative count gives 0.
        return stationCount == 1 ? 10 : stationCount == 2 ? 15 : 3 <= stationCount && stationCount < 7 ? 20 : 7 <= stationCount && stationCount < 10 ? 30 : 10 <= stationCount && stationCount < 17 ? 40 : stationCount >= 17 ? 50 : 0;
    }

    // Shares a picture of the view.
    public static void shareView(Activity activity, View view) {
        // createBitmap throws when the view has not been laid out yet (zero width or height).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White under a view that has no background of its own.
        if (view.getBackground() == null) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        String path = MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, "route", null);
        Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png");
        // insertImage returns null when the save fails. The share then goes out without a picture.
        if (path != null) {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        }
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    // Fetches the URL as text: the body goes to callback.onResponse, an error through
    // VolleyErrorListener to callback.onError.
    public static void getRequest(Context context, String url, ErrorMessageCallback callback) {
        // Builds a new request queue on each call. Volley calls both callbacks on the main thread.
        com.android.volley.toolbox.Volley.newRequestQueue(context).add(new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, url, callback::onResponse, new VolleyErrorListener(callback)));
    }
}
