/*
 * Keeps the flat item list and its split into Pages of up to columnsPerPage items each, and every
 * Page mirrors its edits back here. Mode 1000001 takes the last item out as dragItem, and mode
 * 1000002 appends it to the last page again. moveItem carries an item to another page and sends a
 * boundary item of that page back to the source page.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class PageData {

    private List<GridItem> items;
    private ArrayList<Page> pages = new ArrayList<>();
    private int columnsPerPage = 8;
    private int mode = 1000002;
    private GridItem dragItem;

    public PageData() {
        // setItems later replaces this with the caller's own list object, so the caller and this
        // class then share one list.
        this.items = Collections.synchronizedList(new LinkedList<GridItem>());
    }

    private void ensureDragItem() {
        if (dragItem != null) {
            return;
        }
        dragItem = getLastItem();
        removeItem(dragItem);
    }

    public void setItems(ArrayList<GridItem> items) {
        // Ceiling division: 17 items at 8 per page give 2 + 1 = 3 pages, while 16 items give 2.
        int pageCount = items.size() % columnsPerPage == 0 ? (items.size() / columnsPerPage) : (items.size() / columnsPerPage + 1);
        this.items = items;
        pages.clear();

        Iterator<GridItem> iterator = items.iterator();

        int itemCounter;

        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            Page<GridItem> page = new Page<>(this);
            page.setPageIndex(pageIndex);
            itemCounter = 1;
            // The counter starts at 1 and the loop stops when it reaches columnsPerPage + 1, so
            // with 8 per page the counters 1 to 8 admit exactly 8 items.
            while (iterator.hasNext() && !(itemCounter % (columnsPerPage + 1) == 0)) {
                itemCounter++;
                GridItem next = iterator.next();
                // Stores the page index, not the slot; moveItem reads it back to find the source
                // page.
                next.setPosition(pageIndex);
                page.add(next);
            }
            pages.add(page);
        }
    }

    public List<GridItem> getItems() {
        return items;
    }

    public GridItem getLastItem() {
        return items.get(items.size() - 1);
    }

    public int getItemCount() {
        return items.size();
    }

    public void removeItem(Object object) {
        items.remove(object);
        for (Page page : pages) {
            if (page.indexOf(object) != -1) {
                page.remove(object);
            }
        }
    }

    public int indexOfItem(GridItem gridItem) {
        return items.indexOf(gridItem);
    }

    public void setMode(int mode) {
        this.mode = mode;
        if (this.mode == 1000001) {
            ensureDragItem();
        } else if (this.mode == 1000002 && dragItem != null) {
            // dragItem is put back only if it is not already in the flat list. Page.addLast then
            // appends it after the last page's last item in both lists.
            if (items.indexOf(dragItem) == -1) {
                pages.get(pages.size() - 1).addLast(dragItem);
                dragItem = null;
            }
        }
    }

    public Page getPage(int position) {
        if (position < pages.size()) {
            return pages.get(position);
        } else {
            return null;
        }
    }

    public int getPageCount() {
        return pages.size();
    }

    public void removeFromItems(Object o) {
        items.remove(o);
    }

    public void moveItem(GridItem fromItem, int toPage) {
        if (toPage > pages.size() - 1) {
            return;
        }
        removeItem(fromItem);
        Page toPageObj = pages.get(toPage);
        int fromPage = fromItem.getPosition();
        Page fromPageObj = pages.get(fromItem.getPosition());
        // Moving forward, for example from page 0 to page 1, page 1's first item becomes page 0's
        // last. Moving back, or within the same page, sends the target's last item to the front of
        // the source page.
        if (fromPage < toPage) {
            GridItem first = (GridItem) toPageObj.getFirst();
            toPageObj.remove(first);
            first.setPosition(fromPage);
            fromPageObj.addLast(first);
        } else {
            GridItem last = (GridItem) toPageObj.getLast();
            toPageObj.remove(last);
            last.setPosition(fromPage);
            fromPageObj.addFirst(last);
        }
        //将fromItem插入至目标页
        fromItem.setPosition(toPage);
        toPageObj.addLast(fromItem);
    }

    public void insertItem(int index, GridItem item) {
        // An existing copy is removed first and the index then applies to the shortened list. For
        // example, in a 10-item list, moving the item at 2 to index 5 places it at 5 of the 9
        // remaining items plus itself.
        if (items.indexOf(item) != -1) {
            items.remove(item);
        }
        items.add(index, item);
    }

    public void addItem(GridItem item) {
        if (items.indexOf(item) != -1) {
            items.remove(item);
        }
        items.add(item);
    }

}
