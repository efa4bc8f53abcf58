/*
 * Moves the scroll view by speedLength pixels per tick in the direction held by derectionFlag, and
 * reposts itself on mHandler every 15 ms.
 */
package net.oblevel.lein.view;

final class AutoScrollTask implements Runnable {
    final AutoScrollHorizontalScrollView scrollView;

    AutoScrollTask(AutoScrollHorizontalScrollView sv) {
        scrollView = sv;
    }

    public final void run() {

        // At the left edge, repeat mode turns the direction rightward.
        if (scrollView.getScrollX() ==0 ){

            if (scrollView.showWay == AutoScrollHorizontalScrollView.ShowWay.repeat) {
                scrollView.derectionFlag = true;
            }
        }else if (scrollView.getScrollX() ==scrollView.autoScrollPosition ){
            if(scrollView.showWay == AutoScrollHorizontalScrollView.ShowWay.repeat) {
                scrollView.derectionFlag = false;
            }else{
                scrollView.addViewInChildContainer(true);
            }
        }

        if (scrollView.derectionFlag) {
            scrollView.scrollBy(scrollView.speedLength, 0);
        }else {
            scrollView.scrollBy(-scrollView.speedLength, 0);
        }
        // Because the task reposts itself, it keeps running until it is removed from mHandler.
        scrollView.mHandler.postDelayed(this, 15L);
    }
}
