/*
 * Counts full-screen ad events in a Realtime Database node and reports the end of a full-screen ad
 * to the waiting AdShowCallback. Each Google Mobile Ads callback adds a one-shot listener on
 * tracker. That listener reads the current snapshot and writes back one more than its child
 * counter, or 1 when the child is absent. A dismissal or a failure to show also passes the network
 * name of entry, with true or false, to callback and then clears entry.entryAd. Impressions and
 * shows are only counted.
 */
package app.ads

import callbacks.AdShowCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener

    /**
     * tracker is the node whose children hold the counters. entry supplies both the network id
     * used for the reported name and the entryAd field cleared at the end.
     */
    class FullScreenAdListener(
        private val tracker: DatabaseReference, private val callback: AdShowCallback, private val entry: AdMobNetwork
    ) : FullScreenContentCallback(){
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // The single read and the counter write happen asynchronously, so the callback below
            // runs without waiting for them.
            tracker.addListenerForSingleValueEvent(DismissTracker(tracker))
            // true marks an ad that was shown and then dismissed, as against false when it failed
            // to show.
            callback.onResult(AdNetworkId.networkName(entry.getNetworkId()), true)
            entry.entryAd = null
            println("Sam AdMob entryFullAd onAdDismissedFullScreenContent")
        }

        /**
         * A "dismiss" value of 3 is written back as 4, and a missing value is written as 1.
         */
        class DismissTracker(val tracker: DatabaseReference) : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.child("dismiss").value != null) {
                    val count = dataSnapshot.child("dismiss").value as Long
                    tracker.child("dismiss").setValue(count + 1)
                } else {
                    tracker.child("dismiss").setValue(1)
                }
            }

            /**
             * A cancelled read is only logged, so no count is written for that event.
             */
            override fun onCancelled(databaseError: DatabaseError) {
                println("Sam tracking onCancelled " + databaseError.message)
            }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            tracker.addListenerForSingleValueEvent(FailedToShowTracker(tracker))
            // The splash goes on without the ad.
            callback.onResult(AdNetworkId.networkName(entry.getNetworkId()), false)
            entry.entryAd = null
        }

        /**
         * Same read-increment-write steps as DismissTracker, applied to the "failedToShow" child.
         */
        class FailedToShowTracker(val tracker: DatabaseReference) : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.child("failedToShow").value != null) {
                    val count = dataSnapshot.child("failedToShow").value as Long
                    tracker.child("failedToShow").setValue(count + 1)
                } else {
                    tracker.child("failedToShow").setValue(1)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                println("Sam tracking onCancelled " + databaseError.message)
            }
        }

        /**
         * Impressions are only counted. callback and entryAd are left unchanged.
         */
        override fun onAdImpression() {
            super.onAdImpression()
            tracker.addListenerForSingleValueEvent(ImpressionTracker(tracker))
        }

        class ImpressionTracker(val tracker: DatabaseReference) : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.child("impression").value != null) {
                    val count = dataSnapshot.child("impression").value as Long
                    tracker.child("impression").setValue(count + 1)
                } else {
                    tracker.child("impression").setValue(1)
                }

            }

            override fun onCancelled(databaseError: DatabaseError) {
                println("Sam tracking onCancelled " + databaseError.message)
            }
        }

        /**
         * Counts under "show" without calling callback, because the result reaches callback only
         * on dismissal or failure.
         */
        override fun onAdShowedFullScreenContent() {
            tracker.addListenerForSingleValueEvent(ShowTracker(tracker))
        }

        class ShowTracker(val tracker: DatabaseReference) : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                if (dataSnapshot.child("show").value != null) {
                    val count = dataSnapshot.child("show").value as Long
                    tracker.child("show").setValue(count + 1)
                } else {
                    tracker.child("show").setValue(1)
                }
            }

            override fun onCancelled(databaseError: DatabaseError) {
                println("Sam tracking onCancelled " + databaseError.message)
            }
        }
    }
