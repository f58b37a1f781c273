package app.ads

import ads.display.CompleteListenerAdapter
import database.DatabaseFailure
import database.DatabaseRef
import database.ValueListener
import fullscreen.AdContentCallback
import fullscreen.AdFailure
import snapshot.Snapshot

    /**
     * Counts full-screen ad events under the tracker node. The dismiss, failedToShow, impression
     * and show events each have their own child counter.
     */
    class FullScreenAdListener(
        private val tracker: DatabaseRef, private val callback: CompleteListenerAdapter, private val entry: AdMobNetwork
    ) : AdContentCallback(){
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            // The dismissal is tallied first. Then the caller gets completion with true, and
            // entryAd is cleared.
            tracker.addSingleValueListener(DismissTracker(tracker))
            callback.onComplete(AdNetworkId.networkName(entry.networkId), true)
            entry.entryAd = null
            println("Sam AdMob entryFullAd onAdDismissedFullScreenContent")
        }

        /**
         * Each tracker reads the current value once and writes back value + 1, so 4 becomes 5. A
         * missing child starts the counter at 1.
         */
        class DismissTracker(val tracker: DatabaseRef) : ValueListener {
            override fun onDataChange(dataSnapshot: Snapshot) {
                if (dataSnapshot.child("dismiss").value != null) {
                    // The stored counter must be a Long for this cast to succeed.
                    val exitadImpression = dataSnapshot.child("dismiss").value as Long
                    tracker.child("dismiss").setValue(exitadImpression + 1)
                } else {
                    tracker.child("dismiss").setValue(1)
                }
            }

            /**
             * A cancelled read is only logged, so that event goes uncounted.
             */
            override fun onCancelled(databaseError: DatabaseFailure) {
                println("Sam tracking onCancelled " + databaseError.message)
            }
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdFailure) {
            super.onAdFailedToShowFullScreenContent(adError)
            tracker.addSingleValueListener(FailedToShowTracker(tracker))
        }

        class FailedToShowTracker(val tracker: DatabaseRef) : ValueListener {
            override fun onDataChange(dataSnapshot: Snapshot) {
                if (dataSnapshot.child("failedToShow").value != null) {
                    val exitadImpression = dataSnapshot.child("failedToShow").value as Long
                    tracker.child("failedToShow").setValue(exitadImpression + 1)
                } else {
                    tracker.child("failedToShow").setValue(1)
                }
            }

            override fun onCancelled(databaseError: DatabaseFailure) {
                println("Sam tracking onCancelled " + databaseError.message)
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            tracker.addSingleValueListener(ImpressionTracker(tracker))
        }

        class ImpressionTracker(val tracker: DatabaseRef) : ValueListener {
            override fun onDataChange(dataSnapshot: Snapshot) {
                if (dataSnapshot.child("impression").value != null) {
                    val exitadImpression = dataSnapshot.child("impression").value as Long
                    tracker.child("impression").setValue(exitadImpression + 1)
                } else {
                    tracker.child("impression").setValue(1)
                }

            }

            override fun onCancelled(databaseError: DatabaseFailure) {
                println("Sam tracking onCancelled " + databaseError.message)
            }
        }

        override fun onAdShowedFullScreenContent() {
            tracker.addSingleValueListener(ShowTracker(tracker))
        }

        class ShowTracker(val tracker: DatabaseRef) : ValueListener {
            override fun onDataChange(dataSnapshot: Snapshot) {
                if (dataSnapshot.child("show").value != null) {
                    val exitadImpression = dataSnapshot.child("show").value as Long
                    tracker.child("show").setValue(exitadImpression + 1)
                } else {
                    tracker.child("show").setValue(1)
                }
            }

            override fun onCancelled(databaseError: DatabaseFailure) {
                println("Sam tracking onCancelled " + databaseError.message)
            }
        }
    }
