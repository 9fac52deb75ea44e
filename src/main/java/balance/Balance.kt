package balance

/**
 * The balance part of the graph; nothing in the build asks it for a member yet.
 */
interface BalanceComponent

class BalanceModule

interface BalanceComponentProvider {
    fun provideBalanceComponent(): BalanceComponent
}

object BalanceComponentFactory {
    fun builder(): Builder = Builder()

    class Builder {
        private var balanceModule: BalanceModule? = null

        fun balanceModule(module: BalanceModule): Builder = apply { balanceModule = module }

        fun build(): BalanceComponent {
            checkNotNull(balanceModule) { "BalanceModule must be set" }
            return object : BalanceComponent {}
        }
    }
}
