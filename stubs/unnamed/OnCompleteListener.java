// Stand-in for Google Play Core (Tasks): told when a review task completes, successfully or not.
package unnamed;

public interface OnCompleteListener<T> {
  void onComplete(ReviewTask<T> task);
}
