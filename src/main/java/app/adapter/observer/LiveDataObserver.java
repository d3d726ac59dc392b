/*
 * Handles LiveData updates through one shared observer whose onChanged runs a loop that steps
 * between states until a returning case is reached. Along the way, cases cast the emitted value to
 * Resource and read ListingFragment's companion. Neither result is kept.
 */
package app.adapter.observer;

import androidx.lifecycle.Observer;

import app.media.model2.Resource;

public final class LiveDataObserver implements Observer {
   /**
    * The class has no per-instance fields, so this one instance can be registered with any number
    * of LiveData sources.
    */
   public static final LiveDataObserver INSTANCE = new LiveDataObserver();

   // Casts the value and reads the fragment's companion; nothing else happens.
   @Override
   public final void onChanged(Object it) {
      // This string drives the loop: each pass hashes it and XORs the hash with fixed constants to
      // pick a case, and that case replaces the string to choose the next step.
      String state = "\u06eb\u06e1\u06d8\u06d8\u06d6\u06e8\u06da\u06e8\u06d8\u06d6\u06d8\u06e5\u06db\u06d8\u06ec\u06e5\u06d7\u06e2\u06e7\u06d6\u06dc\u06d7\u06dc\u06d8\u06db\u06e4\u06e5\u06e1\u06e5\u06d8\u06db\u06db\u06d9\u06eb\u06dc\u06e1\u06e7\u06d8\u06e1\u06d8\u06ec\u06e8\u06e1\u06d8\u06ec\u06df\u06df\u06e0\u06d9\u06e5\u06d8\u06e6\u06d9\u06eb";

      while(true) {
         // The default case leaves the state unchanged, so the loop ends only when it reaches the
         // returning case.
         switch(state.hashCode() ^ 0x1fd ^ 0x2b8 ^ 0x2ff ^ 0x96093462) {
         case -1194077406:
            state = "\u06eb\u06db\u06e7\u06e4\u06e8\u06d6\u06d8\u06e7\u06e5\u06e0\u06df\u06e0\u06d8\u06d8\u06e8\u06e2\u06e4\u06d7\u06e1\u06d8\u06e5\u06e4\u06eb\u06e1\u06dc\u06df\u06eb\u06d7\u06e6\u06d8\u06d9\u06e0\u06d6\u06d8";
            break;
         case -485778710:
            state = "\u06e6\u06da\u06e6\u06d8\u06e0\u06e7\u06e1\u06d8\u06d6\u06da\u06e8\u06d8\u06e0\u06e1\u06e7\u06d8\u06df\u06e5\u06ec\u06d6\u06e1\u06dc\u06db\u06ec\u06d9\u06ec\u06e0\u06da\u06d8\u06eb\u06eb\u06e1\u06ec\u06d6\u06e6\u06e8\u06db\u06da\u06e4\u06d7";
            break;
         case -234615023:
            // This is the only exit from the loop.
            return;
         case 266704901: {
            ListingFragment.Companion companion = ListingFragment.Companion;
            state = "\u06e4\u06db\u06da\u06db\u06ec\u06eb\u06e2\u06dc\u06e2\u06df\u06e1\u06d9\u06ec\u06e4\u06d7\u06e7\u06d7\u06e8\u06d8\u06d9\u06ec\u06e5\u06d8\u06e2\u06da\u06e0\u06eb\u06dc\u06e6\u06d9\u06eb\u06e7";
            break;
         }
         case 1492839697: {
            // The cast throws ClassCastException if the emitted value is not a Resource, while
            // null passes the cast.
            Resource resource = (Resource) it;
            state = "\u06d8\u06d9\u06d6\u06d8\u06ec\u06d6\u06e1\u06d8\u06d9\u06d6\u06da\u06d7\u06e1\u06db\u06e5\u06db\u06e6\u06d8\u06e0\u06d7\u06df\u06e8\u06d6\u06e6\u06e0\u06e0\u06ec\u06d9\u06d9\u06e5\u06d8\u06e8\u06e4\u06e8";
            break;
         }
         default:
            break;
         }
      }
   }
}
