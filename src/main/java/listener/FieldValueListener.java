package listener;

/** Receives a value an adapter has worked out, and which field it belongs to. */
public interface FieldValueListener {
    void onValueChanged(String value, int type);

    default void onTotalChanged(String value, int type) {
        onValueChanged(value, type);
    }
}
