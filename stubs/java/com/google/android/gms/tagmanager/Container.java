// Stand-in for Google Tag Manager's Container: the app only names the type; no container is loaded here.
package com.google.android.gms.tagmanager;

public class Container {
}
