/*
 * Job state view: whether the job is active, and its NodeList.
 */
package app.coroutines;

public interface JobState {
   boolean isActive();
   NodeList getList();
}
