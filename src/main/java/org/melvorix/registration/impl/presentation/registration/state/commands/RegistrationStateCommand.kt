/*
 * Provides a sealed family of state-command bases, each of which exposes a MutableStateFlow of
 * RegistrationState through getState. The base class adds filterFields, which reads the flow's
 * current value and returns its field map. For PASSWORD that map is returned as is; for any other
 * type it is a copy with that type removed. Twenty-one nested abstract classes, A through U, each
 * bind the type parameter to the matching RegistrationCommands type and return the flow they were
 * built with. They are not sealed, so concrete commands can extend them.
 */
package org.melvorix.registration.impl.presentation.registration.state.commands

import fields.RegistrationFieldState
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.registration.impl.domain.models.RegistrationFieldType
import state.RegistrationState

/**
 * The base keeps its constructor flow privately and reads state only through getState, so the flow
 * returned by each subclass is the one filterFields sees.
 */
sealed class RegistrationStateCommand<T>(private val state: MutableStateFlow<RegistrationState>) {

    /**
     * Callers get the live flow itself, so setting its value changes the state seen by every
     * collector of that flow.
     */
    abstract fun getState(): MutableStateFlow<RegistrationState>

    // The password keeps every field; any other type is left out of the copy.
    fun filterFields(
        fieldType: RegistrationFieldType
    ): Map<RegistrationFieldType, RegistrationFieldState> = when (fieldType) {
        // Returns the map held by the current snapshot, so a state with two fields filtered by
        // PASSWORD yields both of them.
        RegistrationFieldType.PASSWORD -> getState().value.fields
        else -> getState().value.fields.toMutableMap().apply {
            remove(fieldType)
        }
    }

    /**
     * Hands the same flow to the base and keeps its own reference to return from getState; every
     * sibling below repeats this with its own command type.
     */
    abstract class StateCommandA(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandA>(state) {
        override fun getState() = state
    }

    abstract class StateCommandB(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandB>(state) {
        override fun getState() = state
    }

    abstract class StateCommandC(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandC>(state) {
        override fun getState() = state
    }

    abstract class StateCommandD(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandD>(state) {
        override fun getState() = state
    }

    abstract class StateCommandE(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandE>(state) {
        override fun getState() = state
    }

    abstract class StateCommandF(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandF>(state) {
        override fun getState() = state
    }

    abstract class StateCommandG(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandG>(state) {
        override fun getState() = state
    }

    abstract class StateCommandH(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandH>(state) {
        override fun getState() = state
    }

    abstract class StateCommandI(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandI>(state) {
        override fun getState() = state
    }

    abstract class StateCommandJ(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandJ>(state) {
        override fun getState() = state
    }

    /**
     * Like its siblings, answers getState with exactly the flow given at construction, so commands
     * built with the same flow read and write one shared state.
     */
    abstract class StateCommandK(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandK>(state) {
        override fun getState() = state
    }

    abstract class StateCommandL(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandL>(state) {
        override fun getState() = state
    }

    abstract class StateCommandM(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandM>(state) {
        override fun getState() = state
    }

    abstract class StateCommandN(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandN>(state) {
        override fun getState() = state
    }

    abstract class StateCommandO(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandO>(state) {
        override fun getState() = state
    }

    abstract class StateCommandP(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandP>(state) {
        override fun getState() = state
    }

    abstract class StateCommandQ(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandQ>(state) {
        override fun getState() = state
    }

    abstract class StateCommandR(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandR>(state) {
        override fun getState() = state
    }

    abstract class StateCommandS(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandS>(state) {
        override fun getState() = state
    }

    abstract class StateCommandT(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandT>(state) {
        override fun getState() = state
    }

    /**
     * The last class of the series follows the same pattern, binding the type parameter to
     * RegistrationCommandU.
     */
    abstract class StateCommandU(private val state: MutableStateFlow<RegistrationState>) :
        RegistrationStateCommand<RegistrationCommands.RegistrationCommandU>(state) {
        override fun getState() = state
    }
}
