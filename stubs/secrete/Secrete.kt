// Stand-in API types of the native secret-keys library.
package secrete

interface SecreteFeatureProvider

interface SecreteComponent
