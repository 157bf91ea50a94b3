// Stand-in for the Covi ad SDK's CoviException (not the real library, which no registry serves):
// the exception the VAST loader and parser throw for a bad request or response.
package kr.co.covi.coviad

class CoviException(message: String) : Exception(message)
