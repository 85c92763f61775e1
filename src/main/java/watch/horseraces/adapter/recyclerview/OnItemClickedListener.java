package watch.horseraces.adapter.recyclerview;

/**
 * Reports the item of a tapped row.
 */
public interface OnItemClickedListener<T> {
    void onItemClicked(T item);
}
