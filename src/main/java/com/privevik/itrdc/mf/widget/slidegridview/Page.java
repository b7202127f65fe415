/*
 * Holds a page's items as a LinkedList and mirrors its inserts and removals into the owning
 * PageData's flat list. Inserts find the page's flat start through its first item, and appends go
 * right after its last item. moveItem reorders by a remove followed by an indexed add, so both
 * lists change together.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import java.util.LinkedList;

public class Page<T> extends LinkedList<T> {

    private int pageIndex;
    private PageData owner;

    public Page(PageData owner) {
        this.owner = owner;
    }

    public void moveItem(int fromPosition, int toPosition) {
        T item = this.get(fromPosition);
        remove(item);
        add(toPosition, item);
    }

    @Override
    public void add(int index, T element) {

        // The flat index is the page start plus index, so a page starting at flat 8 with index 2
        // inserts at flat 10. An empty page has no first item, so get(0) throws here.
        int pageStart = owner.indexOfItem((GridItem) this.get(0));
        if (-1 != pageStart) {
            owner.insertItem(pageStart + index, (GridItem) element);
        }
        super.add(index, element);
    }

    @Override
    public void addFirst(T t) {
        if (this.size() > 0) {
            int pageStart = owner.indexOfItem((GridItem) this.get(0));
            if (-1 != pageStart) {
                owner.insertItem(pageStart, (GridItem) t);
            }
        } else {
            owner.addItem((GridItem) t);
        }
        super.addFirst(t);
    }

    @Override
    public void addLast(T t) {
        if (this.size() == 0) {
            super.addLast(t);
            owner.addItem((GridItem) t);
        } else {
            T last = this.getLast();
            int index = owner.indexOfItem((GridItem) last);
            // When the page's current last item is missing from the flat list, neither list
            // changes.
            if (-1 != index) {
                if (index < owner.getItemCount() - 1) {
                    owner.insertItem(index + 1, (GridItem) t);
                } else if (index <= owner.getItemCount() - 1) {
                    owner.addItem((GridItem) t);
                }
                super.addLast(t);
            }
        }
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
    @Override
    public boolean remove(Object o) {
        owner.removeFromItems(o);
        return super.remove(o);
    }

    public boolean isLastItem(T dragSource) {
        return owner.getLastItem().equals(dragSource);
    }
}
