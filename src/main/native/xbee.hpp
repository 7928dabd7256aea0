#pragma once
#include <string>

#define XBEE_DEFAULT_UART 0

class XBee {
public:
  XBee(int uart = XBEE_DEFAULT_UART);
  ~XBee();
  bool dataAvailable(unsigned int millis);
  int readData(char *data, unsigned int bufflen);
  std::string readDataStr(int len);
  int writeData(char *buff, unsigned int bufflen);
  int writeDataStr(std::string buff);
  int setBaudRate(int baudRate = 9600);
  bool commandMode(std::string atCommand = "+++", int maximum_response_size = 64);
  std::string stringCR2LF(std::string input);

private:
  int m_fd;
};
