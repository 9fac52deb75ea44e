package sign.crypto

/** The device's time in seconds. */
class TimeRepositoryImpl : TimeRepository {

    override fun currentTime(): Long = System.currentTimeMillis() / 1000
}
