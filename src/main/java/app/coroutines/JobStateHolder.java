/*
 * Immutable holder for a single JobState reference given at construction.
 */
package app.coroutines;

public final class JobStateHolder {
   public final JobState state;

   public JobStateHolder(JobState state) {
      this.state = state;
   }
}
