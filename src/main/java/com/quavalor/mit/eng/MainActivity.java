package com.quavalor.mit.eng;

/**
 * The older copy's card screen: the free package's card screen, under this package's name.
 */
public class MainActivity extends com.quavalor.mit.eng.free.MainActivity {
}
