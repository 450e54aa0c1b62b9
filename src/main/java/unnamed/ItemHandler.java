/*
 * Processes an item by passing prepare(item) to the base apply with true, then resetting the item.
 * Here prepare throws NullPointerException, so process finishes only where a subclass overrides
 * prepare.
 */
package unnamed;

public class ItemHandler extends BaseItemHandler
{
    public ItemHandler(final HandlerContext context)
    {
        super(context);
        this.state = 0;
    }

    @Override
    public final void process(final ItemNode item)
    {
        // Skipped while pending, unless the state has reached Integer.MAX_VALUE.
        if (!this.isPending() || this.state == Integer.MAX_VALUE)
        {
            super.apply(prepare(item), true);

            if (item != null)
            {
                // The reset comes after apply, so apply sees the item as it was before the reset.
                item.reset();
            }
        }
    }


    public ItemNode prepare(final ItemNode item)
    {
        throw null;
    }
}
