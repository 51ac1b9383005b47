/*
 * MathPuzzleDashBoard2 draws both puzzle operands from generateRandNumber here, each from a new
 * Random, so its operands never exceed 89.
 */
package kap.funkida;

import android.util.Log;

import java.util.Random;

class NumberUtilities2 {
	int n1;
	int n2;

	public int getN1() {
		return n1;
	}

	public int getN2() {
		return n2;
	}

	// The bounds are ignored; the result is in [0, 90)
	public static int generateRandNumber(int num1, int num2) {
		Random r = new Random();
		Log.d("generate number ", "generateRandNumber " + r);
		return r.nextInt(90);
	}

	public static int generateoperator() {
		return new Random().nextInt(4);
	}
}
