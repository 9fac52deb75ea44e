package sign.crypto

import kotlin.random.Random

interface RandomRepository {

    /** A fresh positive number that makes each signature unique. */
    fun nonce(): Long
}

class RandomRepositoryImpl : RandomRepository {

    override fun nonce(): Long = Random.nextLong(1, Long.MAX_VALUE)
}
