/*
 * A callback interface with one method, invoked with a single int index.
 */
package app.styleables;

public interface AttributeIndexListener {

    void onIndex(int index);

}
