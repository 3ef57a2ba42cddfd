/*
 * Declares an interface with two methods that take no arguments and return nothing.
 */
package com.google.android.gms.internal.ads;

public interface o00 {
   void g();

   void j();
}
