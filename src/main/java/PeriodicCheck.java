import java.util.Timer;
import java.util.TimerTask;

/**
 * Checks the link while connected: each tick sends AT through the owner's runAtAsync. Every
 * command the owner sends sets running to false, so the tick after it sends nothing and sets it
 * back. Disconnect purges and cancels the timer.
 */
final class PeriodicCheck extends TimerTask
{
    static final long PERIOD_MS = 10000L;
    /**
     * This is volatile because the owner clears it from other threads while the timer thread reads
     * it.
     */
    volatile boolean running = true;
    /**
     * A daemon timer, so it never keeps the JVM alive after the window closes.
     */
    Timer timer = new Timer("PeriodicCheck", true);
    private SdsResponseListener owner;

    /**
     * Schedules the check on its own timer and returns.
     */
    PeriodicCheck(SdsResponseListener owner)
    {
        this.owner = owner;
        // A TimerTask can be scheduled only once, so each connection needs a new PeriodicCheck.
        this.timer.schedule(this, PERIOD_MS, PERIOD_MS);
    }

    public final void run()
    {
        if (!this.running)
        {
            this.running = true;
            return;
        }
        this.owner.runAtAsync("AT");
    }
}
