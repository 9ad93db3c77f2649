/*
 * Exposes one permission name as a string constant in the nested permission class, for code that
 * refers to it.
 */
package com.calsanix.RdThakur3271.EarnPaytmCash;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.calsanix.SampleDev0001.EarnPaytmCash.permission.C2D_MESSAGE";
	}
}
