/*
 * Actions the presenter can ask the home screen to perform.
 */
package com.bratanex.guia.restaurantes.activity.gr17home.interfaces;

public interface GR17View {

    void flipPage();

    void showDiscoverTutorial1();

    void showExitAppDialog();
}
