/*
 * Callback with two methods: one reports movement values, one reports release.
 */
package unnamed;

public interface TouchListener {

    void onMove(int dx, float tx, float ty);

    void onRelease();

}
