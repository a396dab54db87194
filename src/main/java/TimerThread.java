import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public final class TimerThread extends Thread
{
  PeriodicCheck periodicCheck;
  private SdsResponseListener owner;

  /**
   * The reader, writer and own number are accepted but not kept; only the listener is stored.
   */
  public TimerThread(InputStreamReader in, OutputStreamWriter out, SdsResponseListener owner, String ownNumber)
  {
    this.owner = owner;
  }

  public final void run()
  {
    this.periodicCheck = new PeriodicCheck(this.owner);
    // The message prints once PeriodicCheck's constructor returns, ending the thread.
    System.out.println("Timer thread1 Stoped >>>>>>");
  }
}
