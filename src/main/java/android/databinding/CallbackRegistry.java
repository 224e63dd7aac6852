/*
 * Keeps an ordered list of callbacks and passes each live one, in list order, to a Notifier when
 * notifyCallbacks runs. A remove or clear that happens during a notification does not change the
 * list at once. It sets a bit in firstBits or highBits, and the notify loops skip marked entries.
 * The outermost notifyCallbacks deletes the marked entries once nesting depth is back to zero.
 * Every public method is synchronized, and Java monitors are reentrant, so a callback may call
 * back into the registry on the same thread.
 */
package android.databinding;

import java.util.ArrayList;
import java.util.List;

public class CallbackRegistry<C, T, A> implements Cloneable {
   private static final String TAG = "CallbackRegistry";
   private List<C> callbacks = new ArrayList<>();
   // Removal marks for the first 64 callbacks
   private long firstBits = 0L;
   // Removal marks for each further block of 64 callbacks
   private long[] highBits;
   /**
    * Number of notifyCallbacks calls on the stack. While it is above zero, list indices must not
    * shift, so removals are only marked.
    */
   private int notifyDepth;
   private final CallbackRegistry.Notifier<C, T, A> notifier;

   public CallbackRegistry(CallbackRegistry.Notifier<C, T, A> notifier) {
      super();
      this.notifier = notifier;
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      // Delegates to copy, so a clone holds only unmarked callbacks, has no marks and shares the
      // notifier.
      return this.copy();
   }

   /**
    * Indices 0 to 63 use firstBits. For index 130, the block is 130 / 64 - 1 = 1 and the bit is
    * 130 % 64 = 2 of highBits[1]. An index beyond the allocated blocks reads as not removed.
    */
   private boolean isRemoved(int index) {
      if (index < 64) {
         return (1L << index & this.firstBits) != 0L;
      } else if (this.highBits == null) {
         return false;
      } else {
         int block = index / 64 - 1;
         if (block >= this.highBits.length) {
            return false;
         }

         return (this.highBits[block] & 1L << index % 64) != 0L;
      }
   }

   /**
    * lastBlock is the last block that can hold marks, or -1 when highBits is null. Indices from
    * (lastBlock + 2) * 64 up to size carry no marks. Example: 130 callbacks and one block notify
    * 0-63 against firstBits, 64-127 against highBits[0], then 128-129 unconditionally.
    */
   private void notifyAllBlocks(T sender, int arg, A arg2) {
      int size = this.callbacks.size();
      int lastBlock;
      if (this.highBits == null) {
         lastBlock = -1;
      } else {
         lastBlock = this.highBits.length - 1;
      }

      this.notifyBlocksUpTo(sender, arg, arg2, lastBlock);
      lastBlock += 2;
      this.notifyBits(sender, arg, arg2, lastBlock * 64, size, 0L);
   }

   private void notifyBits(T sender, int arg, A arg2, int start, int end, long removedBits) {
      // Bit k of removedBits belongs to index start + k. Only the unmarked tail range can span
      // more than 64 entries; there the mask shifts out to zero, and with removedBits 0 every
      // entry is still called.
      long mask = 1L;

      for (int i = start; i < end; ++i) {
         if ((removedBits & mask) == 0L) {
            this.notifier.onNotify(this.callbacks.get(i), sender, arg, arg2);
         }

         mask <<= 1;
      }

   }

   /**
    * Recurses before notifying, so lower blocks run first and callbacks fire in list order. Every
    * range end is computed before the first callback runs, so callbacks appended during this pass
    * are not notified in it.
    */
   private void notifyBlocksUpTo(T sender, int arg, A arg2, int block) {
      if (block < 0) {
         this.notifyFirstBlock(sender, arg, arg2);
      } else {
         long removedBits = this.highBits[block];
         int start = (block + 1) * 64;
         int end = Math.min(this.callbacks.size(), start + 64);
         this.notifyBlocksUpTo(sender, arg, arg2, block - 1);
         this.notifyBits(sender, arg, arg2, start, end, removedBits);
      }

   }

   private void notifyFirstBlock(T sender, int arg, A arg2) {
      this.notifyBits(sender, arg, arg2, 0, Math.min(64, this.callbacks.size()), this.firstBits);
   }

   /**
    * Long.MIN_VALUE is bit 63, paired with index start + 63. The unsigned shift moves the mask
    * down one index per step without copying the sign bit.
    */
   private void removeMarked(int start, long removedBits) {
      long mask = Long.MIN_VALUE;

      // Walk backwards so earlier indices stay valid while removing
      for (int i = start + 64 - 1; i >= start; --i) {
         if ((removedBits & mask) != 0L) {
            this.callbacks.remove(i);
         }

         mask >>>= 1;
      }

   }

   /**
    * Appends only if the callback is absent or its last occurrence is marked. A callback removed
    * and re-added during a notification therefore appears twice until the marked copy is deleted.
    */
   public synchronized void add(C callback) {
      if (callback == null) {
         throw new IllegalArgumentException("callback cannot be null");
      } else {
         int index = this.callbacks.lastIndexOf(callback);
         if (index < 0 || this.isRemoved(index)) {
            this.callbacks.add(callback);
         }

      }
   }

   public synchronized ArrayList<C> getActiveCallbacks() {
      ArrayList<C> list = new ArrayList<>(this.callbacks.size());
      int size = this.callbacks.size();

      for (int i = 0; i < size; ++i) {
         if (!this.isRemoved(i)) {
            list.add(this.callbacks.get(i));
         }
      }

      return list;
   }

   /**
    * Outside a notification every entry is live. During one, it scans for an entry that is not
    * marked.
    */
   public synchronized boolean isEmpty() {
      if (!this.callbacks.isEmpty()) {
         if (this.notifyDepth == 0) {
            return false;
         }

         int size = this.callbacks.size();

         for (int i = 0; i < size; ++i) {
            if (!this.isRemoved(i)) {
               return false;
            }
         }
      }

      return true;
   }

   /**
    * Marked entries are deleted from the highest block down, so a deletion never shifts the
    * indices of blocks still to be processed.
    */
   public synchronized void notifyCallbacks(T sender, int arg, A arg2) {
      ++this.notifyDepth;
      this.notifyAllBlocks(sender, arg, arg2);
      --this.notifyDepth;
      if (this.notifyDepth == 0) {
         if (this.highBits != null) {
            for (int block = this.highBits.length - 1; block >= 0; --block) {
               long removedBits = this.highBits[block];
               if (removedBits != 0L) {
                  this.removeMarked((block + 1) * 64, removedBits);
                  this.highBits[block] = 0L;
               }
            }
         }

         if (this.firstBits != 0L) {
            this.removeMarked(0, this.firstBits);
            this.firstBits = 0L;
         }
      }

   }

   /**
    * Outside a notification, List.remove deletes the first equal element. Inside one, only the
    * last occurrence is marked.
    */
   public synchronized void remove(C callback) {
      if (this.notifyDepth == 0) {
         this.callbacks.remove(callback);
      } else {
         int index = this.callbacks.lastIndexOf(callback);
         if (index >= 0) {
            this.markRemoved(index);
         }
      }

   }

   @SuppressWarnings("unchecked")
   public synchronized CallbackRegistry<C, T, A> copy() {
      CallbackRegistry<C, T, A> copy = null;

      try {
         copy = (CallbackRegistry<C, T, A>) super.clone();
         copy.firstBits = 0L;
         copy.highBits = null;
         copy.notifyDepth = 0;
         copy.callbacks = new ArrayList<>();
         int size = this.callbacks.size();

         for (int i = 0; i < size; ++i) {
            if (!this.isRemoved(i)) {
               copy.callbacks.add(this.callbacks.get(i));
            }
         }
      } catch (CloneNotSupportedException e) {
         e.printStackTrace();
      }

      return copy;
   }

   /**
    * Sizes highBits as size / 64 blocks. Marking index 64 implies at least 65 callbacks, giving at
    * least 1 block, which is enough for block 0. Growing copies the existing marks.
    */
   private void markRemoved(int index) {
      if (index < 64) {
         this.firstBits |= 1L << index;
      } else {
         int block = index / 64 - 1;
         if (this.highBits == null) {
            this.highBits = new long[this.callbacks.size() / 64];
         } else if (this.highBits.length <= block) {
            long[] grown = new long[this.callbacks.size() / 64];
            System.arraycopy(this.highBits, 0, grown, 0, this.highBits.length);
            this.highBits = grown;
         }

         this.highBits[block] |= 1L << index % 64;
      }

   }

   /**
    * During a notification every index is marked; the list empties when the outermost
    * notifyCallbacks finishes.
    */
   public synchronized void clear() {
      if (this.notifyDepth == 0) {
         this.callbacks.clear();
      } else if (!this.callbacks.isEmpty()) {
         for (int i = this.callbacks.size() - 1; i >= 0; --i) {
            this.markRemoved(i);
         }
      }

   }

   /**
    * The target list is cleared first, discarding what it held.
    */
   public synchronized void copyActiveInto(List<C> list) {
      list.clear();
      int size = this.callbacks.size();

      for (int i = 0; i < size; ++i) {
         if (!this.isRemoved(i)) {
            list.add(this.callbacks.get(i));
         }
      }

   }

   public abstract static class Notifier<C, T, A> {
      public abstract void onNotify(C callback, T sender, int arg, A arg2);
   }
}
