/*
 * Applies a peer SETTINGS frame to an HTTP/2 connection as a one-shot, cancelable task. Under the
 * writer and connection locks, it merges the new values over the current peer settings, stores
 * them, queues the listener callback and writes the ack. Only after both locks are released does
 * it shift each stream's send window by the change in initial window size.
 */
package i9

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import java.io.IOException

/**
 * 处理连接接收到的远程对等设置
 */
internal class ApplyAndAckSettingsTask(
    name: String,
//    注意，该Http2Connection.ReaderRunnable是作为参数传递给执行中的Task
    private val readerRunnable:Http2Connection.ReaderRunnable,
    private val newSettings: Settings
) : Task(name, true) {

    /**
     * Always false, so new settings are merged over the previous peer settings.
     */
    private val clearPreviousSettings=false

    override fun runOnce(): Long {
        val connection=readerRunnable.connection
        val clearPrevious=clearPreviousSettings
        var settings=newSettings
        val delta:Long
        val streamsToNotify:Array<Http2Stream>?
          synchronized(connection.writer){
              synchronized(connection){
                  val previousPeerSettings=connection.peerSettings
                  if (!clearPrevious){
                      val mergedSettings=Settings()
                      //获取先前远程的对等设置（即原来设置了的参数）,以之前的连接远程对等设置为基础
                      mergedSettings.merge(previousPeerSettings)

                      //合并得到新的setting设置，新的对等设置应该覆盖原来设置的参数
                      mergedSettings.merge(settings)
                      // Example: earlier settings carrying max concurrent streams, merged with new
                      // ones carrying only initial window size, give both; where both set a field,
                      // the new value wins.
                      settings=mergedSettings
                  }
                  //计算新设置与当前设置之间初始窗口大小的差异,每个流做这个偏移量的更改
                  delta=settings.initialWindowSize.toLong()-previousPeerSettings.initialWindowSize
                  if (delta!=0L&&connection.streams.isNotEmpty()){
                      // Copied under the connection lock; the streams are adjusted only after both
                      // locks are released.
                      streamsToNotify=connection.streams.values.toTypedArray()
                  }else{
                      streamsToNotify=null
                  }

                  connection.peerSettings=settings
                  // The listener runs on its own queue rather than inside these locks.
                  connection.settingsListenerQueue.execute("${connection.connectionName} onSettings",0L){
                          connection.listener.onSettings(connection, settings)
                  }
              }
              try {
                  // Acked while still holding writer, after peerSettings is updated.
                  connection.writer.applyAndAckSettings(settings)
              }catch (e:IOException){
                  // A failed ack write fails the whole connection instead of letting the task
                  // throw.
                  connection.failConnection(e)
              }
          }
        //调整未完成写入待完成的窗口增量总数
        streamsToNotify?.let {
            // A negative delta lowers writeBytesMaximum, possibly below zero; only growth wakes
            // waiting writers.
            for (stream in it){
                //锁住每个stream
                 synchronized(stream){
                     stream.writeBytesMaximum += delta
                     //窗口增大时唤醒等待写入的线程
                     if (delta > 0L) {
                         (stream as java.lang.Object).notifyAll()
                     }
                 }
            }
        }
        // -1 tells the task runner not to schedule this task again.
        return -1L
    }
}
