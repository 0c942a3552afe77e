/* Stand-in for Codename One's Tabs (short name ai): registered with the builder by class only. */
package com.codename1.r;

/**
 * This stub has an empty body, so it has no tabs to switch and stacks its children as a plain
 * container, unlike Codename One's Tabs.
 */
public class ai extends l {
}
