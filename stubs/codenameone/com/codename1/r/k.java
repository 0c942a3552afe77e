/* Stand-in for Codename One's ComponentGroup (short name k): registered with the builder by class only. */
package com.codename1.r;

public class k extends l {
}
