/*
 * Relays only the start and end events to target.onStart and target.onEnd, ignoring which animator
 * fired; cancel and repeat fall to the adapter's empty defaults.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Relays the start/end event of an animation to {@link AnimationCallbacks}.
 */
public final class AnimationForwarder extends AnimatorListenerAdapter {

	public final AnimationCallbacks target;
	
	public AnimationForwarder(AnimationCallbacks target) {
		this.target = target;
	}
	
	@Override
	public final void onAnimationEnd(Animator animation) {
		target.onEnd();
	}
	
	@Override
	public final void onAnimationStart(Animator animation) {
		target.onStart();
	}
}
