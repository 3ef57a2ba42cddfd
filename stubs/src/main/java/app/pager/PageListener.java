// Stand-in for a pager-style listener the app's switch holder implements (scroll state and scroll progress).
package app.pager;

public interface PageListener {
    void onPanelStateChanged(int state);

    void onScrollProgress(int position, float fraction);
}
