// Stand-in for SwipeMenuListView (com.baoyz.swipemenulistview), written for this project.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
