/*
 * Reads data/in.txt line by line, prints each integer and folds it into a running value, then
 * appends the read's start time and elapsed milliseconds to data/log.txt. An unreadable input file
 * ends the run before the log write.
 */
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class ReadFileEx {

	public static void main(String[] args) {
		String fileName = "data/in.txt";
		// Declared outside the try so the log write after it can use them.
		long start = 0;
		long timeConsumed = 0;
		try {

			FileInputStream fStream = new FileInputStream(fileName);
			BufferedReader in = new BufferedReader(new InputStreamReader(fStream));
			int number = 1;
			double mul = 1;
			start = System.currentTimeMillis();
			
			// Lines that fail parsing hit continue, so they never change mul.
			while (in.ready()) {
				String text = in.readLine();
				try {
					number = Integer.parseInt(text);
					System.out.println(number);

				} catch(NumberFormatException nFE) {
					System.out.println(text + " is not an Integer");
					continue;
				}
				// Below 10000, mul is multiplied by the natural log of the number, otherwise
				// divided by it; from mul 1, line "3" gives about 1.0986.
				if (mul < 10000) 
					mul = mul * Math.log(number);

				else mul = mul/number;
			}

			
			long finish = System.currentTimeMillis();
			timeConsumed = finish - start;
			System.out.println(mul + " is result, time is " + timeConsumed);
			in.close();
		} catch (IOException e) {
			System.out.println("File input error" + e.getMessage());
			return;
		}

		try {
			// true appends, so each run that reads the input adds one "start;timeConsumed" row.
			FileWriter out=new FileWriter("data/log.txt",true);
			out.write(start + ";" + timeConsumed +"\n");
			out.close();

		} catch (IOException e) {
			System.out.println("Error appending to file log.txt");
		}
	
	}
}
